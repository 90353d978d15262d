# PowerPC: 32-bit big-endian. Built with binutils-powerpc-linux-gnu:
#   powerpc-linux-gnu-as -o /tmp/ppc.o ppc.s && powerpc-linux-gnu-ld -o ppc.elf /tmp/ppc.o
	.text
	.globl	_start
	.type	_start, @function
_start:
	lis	3, value@ha
	lwz	3, value@l(3)
	blr
	.size	_start, .-_start
	.data
	.globl	value
	.type	value, @object
	.size	value, 4
value:
	.long	42

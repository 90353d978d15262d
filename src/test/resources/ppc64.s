# PowerPC64: 64-bit big-endian. Built with binutils-powerpc64-linux-gnu:
#   powerpc64-linux-gnu-as -o /tmp/ppc64.o ppc64.s && powerpc64-linux-gnu-ld -o ppc64.elf /tmp/ppc64.o
	.abiversion 2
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
